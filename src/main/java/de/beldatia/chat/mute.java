/*
 * Edits the config's "mute" list that EV checks before letting chat through. "on" adds the
 * target's current display name and "off" removes it, and both save the config at once. The target
 * must be online, since it is resolved with Bukkit.getPlayer. An unknown name ends with a
 * not-found message before the list is touched.
 */
package de.beldatia.chat;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class mute implements CommandExecutor {
	
	private main plugin;
	
	public mute(main plugin) {
		this.plugin = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			if(sender.hasPermission("censor.mute")) {
				if(args.length == 2) {
					
					// Only online players resolve, and any other name gives null.
					Player target = Bukkit.getPlayer(args[1]);
					if(target == null) {
						sender.sendMessage("§2[Censor]§6Spieler wurde nicht gefunden");
						return false;
					}
					
					List<String> muted = plugin.getConfig().getStringList("mute");
					if(args[0].equalsIgnoreCase("on")) {
						// There is no duplicate check, so muting twice stores two entries, and one
						// "off" then removes only one of them.
						muted.add(target.getDisplayName());
						plugin.getConfig().set("mute", muted);
						plugin.saveConfig();
						
						sender.sendMessage("§2[Censor]§6Spieler wurde gemutet");
						return true;
						
					}else if(args[0].equalsIgnoreCase("off")) {
						
						// This test is case-sensitive, unlike EV.isMuted, so a stored name that
						// differs only in case is reported as never muted.
						if(muted.contains(target.getDisplayName())) {
							muted.remove(target.getDisplayName());
							plugin.getConfig().set("mute", muted);
							plugin.saveConfig();
							
							sender.sendMessage("§2[Censor]§6Spieler wurde enmutet");
							return true;
						}else {
							sender.sendMessage("§2[Censor]§6Spieler wurde nie gemutet");
						}
						
					
					
					}else{
						sender.sendMessage("§2[Censor]§6/mute <on,off> <Player>");
					}
					
				} else {
					sender.sendMessage("§2[Censor]§6/mute <on,off> <Player>");
				}
			} else {
				sender.sendMessage("§2[Censor]§6Du hast fuer diesen Befehl keine Premissions");
			}
		} else {
			sender.sendMessage("§2[Censor]§6Du musst ein Spieler sein");
		}
		return false;
	}

}
