/*
 * For a player holding censor.broadcast, joins the arguments, turns "&" into "§" codes and
 * broadcasts the result to the whole server. Any other sender gets false, which makes Bukkit show
 * the usage text.
 */
package de.beldatia.chat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class broadcast implements CommandExecutor {

	private main plugin;
	
	public broadcast(main plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender.hasPermission("censor.broadcast") && sender instanceof Player) {
			String msg = "";
			
			for(int i=0;i<args.length;i++) {
				// With no arguments the message stays empty and an empty line is broadcast.
				msg = msg+args[i]+" ";
			}
			
			msg = msg.replaceAll("&", "§");
			
			Bukkit.broadcastMessage(msg);
			sender.sendMessage("§2[Censor]§6Nachricht wurde gesendet");
			return true;
		}
		return false;
	}

}
