/*
 * For a player, sends one line per formatting code. Each line is styled by its "§" code and
 * labelled with the "&" form that the chat, sign and command handlers translate into it. Other
 * senders get no output, and the method returns false in both cases.
 */
package de.beldatia.chat;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class chatcolor implements CommandExecutor {

	private main plugin;
	
	public chatcolor(main plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
		sender.sendMessage("§1&1");
		sender.sendMessage("§2&2");
		sender.sendMessage("§3&3");
		sender.sendMessage("§4&4");
		sender.sendMessage("§5&5");
		sender.sendMessage("§6&6");
		sender.sendMessage("§7&7");
		sender.sendMessage("§8&8");
		sender.sendMessage("§9&9");
		sender.sendMessage("§a&a");
		sender.sendMessage("§b&b");
		sender.sendMessage("§c&c");
		sender.sendMessage("§d&d");
		sender.sendMessage("§e&e");
		sender.sendMessage("§f&f");
		// Here the "&k" label comes before "§k", because text after §k shows as scrambled
		// characters.
		sender.sendMessage("&k§k&k");
		sender.sendMessage("§l&l");
		sender.sendMessage("§m&m");
		sender.sendMessage("§n&n");
		sender.sendMessage("§o&o");
		// §r resets formatting, so this line shows the client's default style.
		sender.sendMessage("§r&r");
		
		}
		return false;
	}

}
