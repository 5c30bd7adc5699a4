/*
 * Manages the config's "blacklist" that EV matches chat against. "add" and "remove" lowercase the
 * word before storing or looking it up, so entries match EV's lowercased messages, and each change
 * is saved to the config file right away. A non-player, or a player without censor.censor, gets a
 * message instead.
 */
package de.beldatia.chat;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class censor implements CommandExecutor {
	
	private main plugin;
	
	public censor(main plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			if(sender.hasPermission("censor.censor")) {
				if(args.length == 2) {
					
					if(args[0].equalsIgnoreCase("add")) {
						
						// The list is edited locally, written back with set, and then persisted by
						// saveConfig.
						List<String> words = plugin.getConfig().getStringList("blacklist");
						
						String bl = args[1];
						
						bl = bl.toLowerCase();
						
						// There is no duplicate check, so adding the same word twice stores it
						// twice.
						words.add(bl);
						
						plugin.getConfig().set("blacklist", words);
						plugin.saveConfig();
						
						sender.sendMessage("§2[Censor]§6Das Wort wurde zur Blacklist hinzugefuegt");
						return true;
						
					}else if(args[0].equalsIgnoreCase("remove")) {
						
						List<String> words = plugin.getConfig().getStringList("blacklist");
						
						String bl = args[1];
						bl = bl.toLowerCase();
						
						if(words.contains(bl)) {
							
							// remove(Object) drops only the first occurrence, so a word added
							// twice stays listed once.
							words.remove(bl);
							plugin.getConfig().set("blacklist", words);
							plugin.saveConfig();
							sender.sendMessage("§2[Censor]§6Wort wurde von der Blacklist entfernt");
							return true;
						}else {
							sender.sendMessage("§2[Censor]§6Wort ist auf der Blacklist nicht vorhanden");
						}
						
						
					}else{
						sender.sendMessage("§2[Censor]§6/censor <add,list,remove> <word>");
					}
					
					
				
					
					
				}else if(args.length == 1) {
					// Any single argument, not only "list", prints the entries.
					for(String word:plugin.getConfig().getStringList("blacklist")) {
						sender.sendMessage("§2[Censor]§6"+ word);
					}
					return false;
				} else {
					sender.sendMessage("§2[Censor]§6/censor <add,list,remove> <word>");
				}
			} else {
				sender.sendMessage("§2[Censor]§6Du hast für diesen Befehl keine Rechte");
			}
			
		}else {
			sender.sendMessage("§2[Censor]§6Du must ein Spieler sein");
		}
		return false;
	}

}
