/*
 * Checks chat against two string lists read fresh from the plugin config on each message: "mute"
 * and "blacklist". It cancels the message of a muted or offending player and tells that player
 * why. It also turns "&" into "§" formatting codes in chat and on sign text. The constructor
 * registers the listener, so constructing one instance turns on both handlers.
 */
package de.beldatia.chat;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class EV implements Listener {

	private main plugin;

	public EV(main plugin) {
		this.plugin = plugin;
		// Each new instance registers its own pair of handlers.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void chat(AsyncPlayerChatEvent event) {
		Player p = event.getPlayer();

		if(!isMuted(p)) {
			
			String msg = event.getMessage();
			// The blacklist is matched against a lowercased, code-stripped copy, so "B&aAD" is
			// checked as "bad".
			msg = msg.toLowerCase();
			// Drops each "&" and the character after it: as a "§" code, the client hides both.
			msg = msg.replaceAll("&.", "");
			
			for(String word:plugin.getConfig().getStringList("blacklist")) {
				// This is a substring match, so "ass" also catches "class", and each matching word
				// sends its own notice.
				if(msg.contains(word)) {
					p.sendMessage("§2[Censor]§6Du darfst das Wort "+word+" nicht Schreiben");
					event.setCancelled(true);
				}
			}
		}else {
			p.sendMessage("§2[Censor]§6Du wurdest gemutet");
			event.setCancelled(true);
		}
		
		// This works on the original message, not the stripped copy, and also runs when the event
		// has already been cancelled.
		String msg = event.getMessage();
		msg = msg.replaceAll("&", "§");
		
		event.setMessage(msg);
	}
	
	// True if the player's display name is on the mute list
	public boolean isMuted(Player player) {
		for(String name:plugin.getConfig().getStringList("mute")) {
			// The match ignores case, so "Steve" on the list matches a display name of "steve".
			if(name.equalsIgnoreCase(player.getDisplayName())) {
				return true;
			}
		}
		
		return false;
	}
	
	@EventHandler
	public void colorsign(SignChangeEvent event) {
		
	String line0 = event.getLine(0);
	line0 = line0.replaceAll("&", "§");
		
	String line1 = event.getLine(1);
	line1 = line1.replaceAll("&", "§");
		
	String line2 = event.getLine(2);
	line2 = line2.replaceAll("&", "§");
	
	String line3 = event.getLine(3);
	line3 = line3.replaceAll("&", "§");
		
	event.setLine(0, line0);
	event.setLine(1, line1);
	event.setLine(2, line2);
	event.setLine(3, line3);
	
	
	
		
	}
	
	
	
	
	

}
