/*
 * Bukkit plugin that saves the default config, binds the message command, and exposes a static
 * instance, a config-text formatter and a list of player UUIDs that the command reads and edits
 * directly.
 */
package fr.elrolor.message;

import fr.elrolor.message.command.MessageCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.plugin.java.JavaPlugin;

public class Message extends JavaPlugin {
    private static Message                instance;
    private        List<UUID>             disabled = new ArrayList<>();

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();

        this.getCommand("message").setExecutor(new MessageCommand());
    }

    /**
     * Returns the path itself when the key is missing; otherwise swaps & for §, then replaces each
     * {i} with args[i], so "{0}: {1}" with ("Bob", "hi") gives "Bob: hi".
     */
    public String parser(String path, String... args) {
        if (!getConfig().contains(path)) return path;
        String p = getConfig().getString(path).replaceAll("&", "\u00a7");

        if (args != null && args.length >= 0) {
            for (int i = 0; i < args.length; i++) {
                p = p.replace("{" + i + "}", args[i]);
            }
        }

        return p;
    }

    public static Message getInstance() {
        return instance;
    }

    public List<UUID> disabled() {
        return disabled;
    }
}
