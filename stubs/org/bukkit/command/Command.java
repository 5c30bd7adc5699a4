// Stand-in for Bukkit's Command (not the real API): the executors are handed it and don't use it.
package org.bukkit.command;

public class Command {
}
