/*
 * Runs the whole plug-in end to end for each feature and checks the exact console text it prints.
 * The run helper captures standard output while Server.run puts alice and bob online as operators
 * and carol as a plain player, loads the plug-in, feeds it the scripted lines and stops it. Chat,
 * commands and signs are covered this way, and the saved config file is read back to check the
 * stored lists.
 */
package de.beldatia.chat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each job through the stand-in server as it loads the plug-in, with alice and bob as operators.
 */
public class mainTest {

	private static final Path CONFIG = Path.of("plugins/Censor/config.yml");

	@BeforeEach
	public void clean() throws Exception {
		// Deleting the saved lists keeps each test from inheriting another's blacklist or mutes;
		// listsSurviveARestart relies on the file staying between its own two runs.
		Files.deleteIfExists(CONFIG);
	}

	// Starts the server, feeds it the lines, stops it and returns all it printed.
	private static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// UTF-8 with autoflush is used both ways so the § characters survive the round trip
		// through the byte buffer.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			// Players are kept in insertion order, which is why broadcasts are expected to reach
			// alice, bob and carol in that order.
			Server.run(new String[] {"alice:op", "bob:op", "carol"}, new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			System.setOut(console);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	public void startsShowsChatcolorAndStops() throws Exception {
		String out = run("carol /chatcolor");
		assertTrue(out.startsWith("[Censor] wurde gestartet\n[carol] §1&1\n[carol] §2&2\n"), out);
		assertTrue(out.endsWith("[carol] §o&o\n[carol] §r&r\n[Censor] wurde gestoppt\n"), out);
		// Splitting drops the trailing empty piece, so 23 means 21 lines sit between the start and
		// stop lines.
		assertEquals(23, out.split("\n").length);
	}

	@Test
	public void chatIsColoured() throws Exception {
		String out = run("carol &aHallo");
		assertTrue(out.contains("[alice] <carol> §aHallo\n[bob] <carol> §aHallo\n[carol] <carol> §aHallo\n"), out);
	}

	@Test
	public void blacklistedWordsAreBlocked() throws Exception {
		// "M&ai&lST" is blocked like "MIST", as the repeated message shows, so formatting codes
		// inside a word don't get it past; the second remove hits an empty list.
		String out = run("alice /censor add Mist", "carol so ein MIST", "carol so ein M&ai&lST", "alice /censor list", "alice /censor remove mist",
				"carol wieder Mist", "alice /censor remove mist");
		assertTrue(out.contains("[alice] §2[Censor]§6Das Wort wurde zur Blacklist hinzugefuegt\n"
				+ "[carol] §2[Censor]§6Du darfst das Wort mist nicht Schreiben\n".repeat(2)
				+ "[alice] §2[Censor]§6mist\n"
				+ "[alice] §2[Censor]§6Wort wurde von der Blacklist entfernt\n"), out);
		assertFalse(out.contains("<carol> so ein"), out);
		assertTrue(out.contains("[bob] <carol> wieder Mist\n"), out);
		assertTrue(out.contains("[alice] §2[Censor]§6Wort ist auf der Blacklist nicht vorhanden\n"), out);
		// The mute key never appears because no mute command ran in this test.
		assertEquals("blacklist: []\n", Files.readString(CONFIG));
	}

	@Test
	public void mutedPlayersCannotChat() throws Exception {
		// "Carol" in mixed case still mutes carol; the second "off" reports she was never muted,
		// and dave is not online, so he is not found.
		String out = run("alice /mute on Carol", "carol hallo", "alice /mute off carol", "carol wieder da", "alice /mute off carol",
				"alice /mute on dave");
		assertTrue(out.contains("[alice] §2[Censor]§6Spieler wurde gemutet\n"
				+ "[carol] §2[Censor]§6Du wurdest gemutet\n"
				+ "[alice] §2[Censor]§6Spieler wurde enmutet\n"), out);
		assertFalse(out.contains("<carol> hallo"), out);
		assertTrue(out.contains("[bob] <carol> wieder da\n"), out);
		assertTrue(out.endsWith("[alice] §2[Censor]§6Spieler wurde nie gemutet\n"
				+ "[alice] §2[Censor]§6Spieler wurde nicht gefunden\n[Censor] wurde gestoppt\n"), out);
	}

	@Test
	public void listsSurviveARestart() throws Exception {
		// The first run only writes config.yml; the second run reloads it, so the block and mute
		// must come from the file.
		run("alice /censor add Mist", "alice /mute on bob");
		assertEquals("blacklist: [mist]\nmute: [bob]\n", Files.readString(CONFIG));
		String out = run("carol so ein Mist", "bob hallo");
		assertTrue(out.contains("[carol] §2[Censor]§6Du darfst das Wort mist nicht Schreiben\n[bob] §2[Censor]§6Du wurdest gemutet\n"), out);
		// No "> " at all means no chat line was broadcast in the second run.
		assertFalse(out.contains("> "), out);
	}

	@Test
	public void signsAreColoured() throws Exception {
		// "&4rot||a&lb" splits into "&4rot", "", "a&lb" and is padded with a fourth empty line,
		// giving "§4rot||a§lb|".
		assertTrue(run("carol sign:&4rot||a&lb").contains("[sign] §4rot||a§lb|\n"));
	}

	@Test
	public void broadcastNeedsPermission() throws Exception {
		// carol's broadcast adds nothing before the stop line, since she is not an operator.
		String out = run("alice /broadcast &eHallo alle", "carol /broadcast nein");
		assertTrue(out.contains("[alice] §eHallo alle \n[bob] §eHallo alle \n[carol] §eHallo alle \n"
				+ "[alice] §2[Censor]§6Nachricht wurde gesendet\n[Censor] wurde gestoppt"), out);
	}

	@Test
	public void adminchatReachesOtherOperators() throws Exception {
		assertTrue(run("alice /adminchat geheim").contains("gestartet\n[bob] geheim \n[alice] §2[Censor]§6Nachricht wurde gesendet\n[Censor]"));
	}

	@Test
	public void clearchatSendsEmptyLines() throws Exception {
		String out = run("carol /clearchat");
		// 111 empty lines reach carol before the confirmation.
		assertTrue(out.contains("gestartet\n" + "[carol] \n".repeat(111) + "[carol] §2[Censor]§6Chat wurde gecleart\n[Censor]"), out);
	}

	@Test
	public void commandsCheckSenderPermissionAndArguments() throws Exception {
		// Each pair checks one rule: the console is refused, carol lacks permission, and alice
		// gets usage text when arguments are missing.
		String out = run("console /mute on carol", "console /censor list", "carol /mute on bob", "carol /censor list", "alice /mute on",
				"alice /censor");
		assertTrue(out.contains("[console] §2[Censor]§6Du musst ein Spieler sein\n"
				+ "[console] §2[Censor]§6Du must ein Spieler sein\n"
				+ "[carol] §2[Censor]§6Du hast fuer diesen Befehl keine Premissions\n"
				+ "[carol] §2[Censor]§6Du hast für diesen Befehl keine Rechte\n"
				+ "[alice] §2[Censor]§6/mute <on,off> <Player>\n"
				+ "[alice] §2[Censor]§6/censor <add,list,remove> <word>\n"), out);
	}
}
