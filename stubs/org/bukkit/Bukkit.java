// Stand-in for the Bukkit server, with a console that plays players' lines (see README).
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static Map<String, Player> players = new HashMap<>();

    /**
     * Case-sensitive here and finds anyone who ever typed a line, unlike Bukkit's
     * case-insensitive, online-only lookup.
     */
    public static Player getPlayerExact(String name) {
        return players.get(name);
    }

    public static void main(String[] ops) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName(JavaPlugin.load("plugin.yml").getString("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        for (String op : ops) players.computeIfAbsent(op, Player::new).op = true;

        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" +");
            Player player = players.computeIfAbsent(words[0], Player::new);
            if (words.length < 2) continue;
            String label = words[1].substring(1);
            Command command = plugin.getCommand(label);
            command.executor.onCommand(player, command, label, Arrays.copyOfRange(words, 2, words.length));
        }
    }
}
