// Stand-in for a Bukkit server (not the real one, which can't run here). It puts the players named in
// its arguments online ("name:op" for an operator), loads the plug-in through plugin.yml, then reads
// standard input line by line until it ends: "NAME text" chats, "NAME /command args" runs a command
// ("console" sends from the console), "NAME sign:a|b|c|d" writes a sign. Then it stops the plug-in.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		run(args, new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	public static void run(String[] args, BufferedReader input) throws Exception {
		Server server = Bukkit.server = new Server();
		for (String arg : args) {
			String name = arg.split(":")[0];
			server.players.put(name.toLowerCase(), new Player(name, arg.endsWith(":op")));
		}
		CommandSender console = new CommandSender("console", true);
		JavaPlugin plugin = JavaPlugin.load();
		plugin.onEnable();
		for (String line; (line = input.readLine()) != null;) {
			String[] nameText = line.split(" ", 2);
			String text = nameText.length > 1 ? nameText[1] : "";
			CommandSender sender = nameText[0].equals("console") ? console : Bukkit.getPlayer(nameText[0]);
			if (sender != null && text.startsWith("/")) {
				String[] words = text.substring(1).split(" ");
				PluginCommand command = plugin.getCommand(words[0]);
				if (command == null) {
					sender.sendMessage("Unknown command /" + words[0]);
				} else {
					// The result is ignored here; Bukkit sends the plugin.yml usage when an
					// executor returns false.
					command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				}
			} else if (!(sender instanceof Player player)) {
				System.out.println("No such player: " + nameText[0]);
			} else if (text.startsWith("sign:")) {
				SignChangeEvent event = new SignChangeEvent(Arrays.copyOf(text.substring(5).split("\\|", 4), 4));
				server.pluginManager.callEvent(event);
				System.out.println("[sign] " + String.join("|", event.getLines()));
			} else {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
				server.pluginManager.callEvent(event);
				if (!event.isCancelled()) {
					// Bukkit formats through the event's format string; here it is fixed.
					Bukkit.broadcastMessage("<" + player.getDisplayName() + "> " + event.getMessage());
				}
			}
		}
		plugin.onDisable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
