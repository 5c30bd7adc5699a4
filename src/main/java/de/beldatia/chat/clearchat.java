/*
 * Pushes earlier lines out of the sender's own chat window by sending 111 empty messages, then a
 * confirmation. Other players' chat is unchanged, non-players get nothing, and the method returns
 * false either way.
 */
package de.beldatia.chat;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class clearchat implements CommandExecutor {
	
	private main plugin;
	
	public clearchat(main plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(sender instanceof Player) {
			for(int i=0;i<111;i++) {
				sender.sendMessage("");
			}
			sender.sendMessage("§2[Censor]§6Chat wurde gecleart");
		}
		
		return false;
	}

}
