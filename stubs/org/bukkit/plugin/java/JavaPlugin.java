// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

import org.bukkit.command.Command;

public abstract class JavaPlugin {
    private Configuration        config;
    private Map<String, Command> commands = new HashMap<>();

    public abstract void onEnable();

    public static Configuration load(String resource) {
        return ConfigurationProvider.getProvider(YamlConfiguration.class).load(JavaPlugin.class.getResourceAsStream("/" + resource));
    }

    public void saveDefaultConfig() {
        config = load("config.yml");
    }

    public Configuration getConfig() {
        return config;
    }

    /**
     * Makes a Command for any name; Bukkit gives null unless plugin.yml declares it.
     */
    public Command getCommand(String name) {
        return commands.computeIfAbsent(name, n -> new Command());
    }
}
