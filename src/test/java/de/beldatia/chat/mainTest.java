package de.beldatia.chat;

import static org.junit.jupiter.api.Assertions.assertEquals;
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
		Files.deleteIfExists(CONFIG);
	}

	// Starts the server, feeds it the lines, stops it and returns all it printed.
	private static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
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
		assertEquals(23, out.split("\n").length);
	}
}
