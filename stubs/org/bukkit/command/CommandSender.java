// Stand-in for Bukkit's CommandSender (not the real API): the console or a player. An operator holds
// every permission, anyone else none. What it is sent is printed as "[name] message".
package org.bukkit.command;

public class CommandSender {

	protected final String name;
	private final boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Ignores the permission name; Bukkit checks each permission separately.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}
}
