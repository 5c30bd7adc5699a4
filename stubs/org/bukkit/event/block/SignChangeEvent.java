// Stand-in for Bukkit's SignChangeEvent (not the real API): the four lines of a sign just written.
package org.bukkit.event.block;

public class SignChangeEvent {

	private final String[] lines;

	// Lines not written are "".
	public SignChangeEvent(String[] lines) {
		this.lines = lines;
		for (int i = 0; i < lines.length; i++) {
			if (lines[i] == null) {
				lines[i] = "";
			}
		}
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	public String[] getLines() {
		return lines;
	}
}
