/*
 * Plugin entry point: on enable it creates the chat and sign listener and binds six commands to
 * their executors. Each executor gets this plugin for config access.
 */
package de.beldatia.chat;

import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin{
	
	
	@Override
	public void onDisable() {
	System.out.println("[Censor] wurde gestoppt");
	}
	
	@Override
	public void onEnable() {
		
	Ev();
	// getCommand returns null for any name not declared in plugin.yml, so each of these six names
	// must be declared there.
	getCommand("mute").setExecutor(new mute (this));
	getCommand("censor").setExecutor(new censor (this));
	getCommand("broadcast").setExecutor(new broadcast (this));
	getCommand("adminchat").setExecutor(new adminchat (this));
	getCommand("clearchat").setExecutor(new clearchat (this));
	getCommand("chatcolor").setExecutor(new chatcolor (this));
	System.out.println("[Censor] wurde gestartet");
	}
	
	public void Ev() {
	// The constructor registers the listener itself, so the instance is not kept.
	new EV(this);
	}
}
