/*
 * Handles the message command for players: no argument reports an error, one argument toggles
 * whether the sender refuses incoming messages by editing the plugin's shared UUID list, and two
 * or more send the joined text to a named online player. Every reply is config text run through
 * the plugin's formatter.
 */
package fr.elrolor.message.command;

import fr.elrolor.message.Message;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MessageCommand implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        // Returning false makes Bukkit show the command's usage to a sender that is not a player.
        if (!(commandSender instanceof Player)) return false;
        Player player = (Player) commandSender;

        if (args.length == 0) player.sendMessage(Message.getInstance().parser("message.error.add-argument"));
        else if (args.length == 1) {
            if ("enable".equalsIgnoreCase(args[0])) {
                if (Message.getInstance().disabled().contains(player.getUniqueId())) {
                    Message.getInstance().disabled().remove(player.getUniqueId());
                    player.sendMessage(Message.getInstance().parser("message.option.enabled"));
                } else player.sendMessage(Message.getInstance().parser("message.option.already-enabled"));
            } else if ("disable".equalsIgnoreCase(args[0])) {
                if (!Message.getInstance().disabled().contains(player.getUniqueId())) {
                    Message.getInstance().disabled().add(player.getUniqueId());
                    player.sendMessage(Message.getInstance().parser("message.option.disabled"));
                } else player.sendMessage(Message.getInstance().parser("message.option.already-disabled"));
            } else player.sendMessage(Message.getInstance().parser("message.error.add-message", args[0]));
        } else if (args.length > 1) {
            Player target = Bukkit.getPlayerExact(args[0]);

            // Checks run in order and the first failure replies and stops: target offline, sending
            // to oneself while setting.send-himself is false, then a target with messages disabled
            // when the sender lacks the bypass permission. That permission node is read through
            // parser, so a missing key leaves the literal path as the node.
            if (target == null) {
                player.sendMessage(Message.getInstance().parser("message.error.player-offline", args[0]));
                return true;
            } else if (!Message.getInstance().getConfig().getBoolean("setting.send-himself") && player.getName().equals(target.getName())) {
                player.sendMessage(Message.getInstance().parser("message.error.send-himself"));
                return true;
            } else if (Message.getInstance().disabled().contains(target.getUniqueId()) && !player.hasPermission(Message.getInstance().parser("setting.permission-bypass"))) {
                player.sendMessage(Message.getInstance().parser("message.error.message-disabled", target.getName()));
                return true;
            }

            // Rejoins every word after the name with single spaces, so args Steve, hello, there
            // give "hello there".
            String message = args[1];
            for (int i = 2; i < args.length; i++) {
                message += " " + args[i];
            }

            // {0} is the sender's name in the recipient's copy and the target's name in the
            // sender's copy; {1} is the text.
            target.sendMessage(Message.getInstance().parser("message.in", player.getName(), message));
            player.sendMessage(Message.getInstance().parser("message.out", target.getName(), message));
        }
        return true;
    }
}
