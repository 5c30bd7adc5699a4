/*
 * Sends the joined arguments, with "&" turned into "§" codes, to online players holding
 * censor.adminchat other than the sender, then confirms to the sender. If the sender is not a
 * player or lacks that permission, the command returns false, and Bukkit then shows the command's
 * usage text.
 */
package de.beldatia.chat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class adminchat implements CommandExecutor {
	
	private main plugin;
	
	public adminchat(main plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player && sender.hasPermission("censor.adminchat")) {
			
			String msg = "";
			
			for(int i=0;i<args.length;i++) {
				// Each argument is followed by a space, so "hi all" becomes "hi all " with a
				// trailing space.
				msg = msg+args[i]+" ";
			}
			
			msg = msg.replaceAll("&", "§");
			
			
			for(Player p:Bukkit.getOnlinePlayers()) {
				if(p.hasPermission("censor.adminchat")) {
					Player senderPlayer = (Player)sender;
					if(p.getDisplayName() != senderPlayer.getDisplayName()) {
						p.sendMessage(msg);
					}
				}
			}
			sender.sendMessage("§2[Censor]§6Nachricht wurde gesendet");
			return true;
		}
		return false;
	}

}
