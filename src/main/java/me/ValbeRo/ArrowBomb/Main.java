/*
 * Makes arrows shot by players with the use permission explode where they land, and gives a
 * command to set, show or reload the explosion power kept in the plugin config. onEnable registers
 * this same object as the event listener and saves the config. The hit handler reads "damage" from
 * the config on each hit, so a change made by setdmg or reload applies to the next arrow without a
 * restart.
 */
package me.ValbeRo.ArrowBomb;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
		// Defaults are copied into the live config before saving, so the damage key is written to
		// disk on first start.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}

    @EventHandler
    public void onProjectileHit(ProjectileHitEvent event) {
        if(!(event.getEntity() instanceof Arrow)) {
            return;
        }
        // Arrows not shot by a player, such as those from dispensers or mobs, never explode.
        if(!(event.getEntity().getShooter() instanceof Player)) {
        	return;
        }
        Player player = (Player) event.getEntity().getShooter();
        if(player.hasPermission("arrowbomb.use")) {
            // The int power widens to the float parameter, and false means the blast starts no
            // fire.
            Arrow arrow = (Arrow) event.getEntity();
            // The configured "damage" value is used as the explosion power
            arrow.getWorld().createExplosion(arrow.getLocation(), this.getConfig().getInt("damage"), false);
    	}
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if(cmd.getName().equalsIgnoreCase("ArrowBomb")) {
        	if (args.length <= 0){
        		sender.sendMessage("§4ArrowBomb Commands:");
        		sender.sendMessage("§c/ArrowBomb setdmg <number> - Set the damage!");
        		sender.sendMessage("§c/ArrowBomb showdmg - Shows the curently damage!");
        		sender.sendMessage("§c/ArrowBomb reload - Reload the config!");
        		return true;
        	}
        	else if (args.length > 0 && args[0].equalsIgnoreCase("setdmg")){
        		if (sender.hasPermission("arrowbomb.setdmg")) {
        			if (args.length < 2) {
        				sender.sendMessage("§c/ArrowBomb setdmg <number>");
        			}
                	else {
                		int dmgamount;
                		try {
                			dmgamount = Integer.parseInt(args[1]);
                		} catch (NumberFormatException exception) {
                			// For "/ArrowBomb setdmg abc" parsing fails and false makes Bukkit
                			// show the command's usage text.
                			return false;
                		}
                		this.getConfig().set("damage", dmgamount);
                    	this.saveConfig();
                		sender.sendMessage("§4ArrowBomb damage has been changed to §c" + dmgamount + "§4.");
                    	return true;
                	}
        		}
        	}
        	else {
        		if (args[0].equalsIgnoreCase("showdmg")) {
        			if (sender.hasPermission("arrowbomb.showdmg")) {
        				sender.sendMessage("§4ArrowBomb damage is: §c" + this.getConfig().getInt("damage") + "§4.");
        				return true;
        			}
        			
        		}
        		else if (args[0].equalsIgnoreCase("reload")) {
        			if (sender.hasPermission("arrowbomb.reload")) {
        				// This rereads the file from disk, which keeps setdmg values because
        				// setdmg saves at once.
        				this.reloadConfig();
        				sender.sendMessage("§aArrowBomb has been reloaded successfully.");
        				return true;
        			}
        		}
        	}
        }
        // Also reached on denied permission, an unknown subcommand or setdmg without a number.
        return false;
    }
}
