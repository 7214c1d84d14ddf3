/*
 * Runs the plugin through the Bukkit stub's console, feeding "<player> /<command> <args>" lines
 * and comparing all messages players received, in order.
 */
package fr.elrolor.message;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MessageTest {
    /**
     * Leaves the script as System.in; output is captured as UTF-8 until System.out is restored.
     */
    private static String run(String console) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(console.getBytes()));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Bukkit.main(new String[] {"admin"});
        System.setOut(out);
        // Section signs become & so expected text spells colors as &7.
        return printed.toString("UTF-8").replace('\u00a7', '&');
    }

    @Test
    public void sending() throws Exception {
        // The lone "bob" line only registers bob before alice messages him.
        assertEquals("[bob] &7alice > me: &fhi there\n[alice] &7me > bob: &fhi there\n", run("bob\nalice /message bob hi there\n"));
    }

    @Test
    public void receivingOnAndOff() throws Exception {
        // admin, made op by run, still reaches carol while her messages are off.
        assertEquals("[carol] &aMessages off.\n[carol] &cAlready off.\n[dave] &ccarol has messages off.\n[carol] &7admin > me: &fhi\n"
                + "[admin] &7me > carol: &fhi\n[carol] &aMessages on.\n[carol] &cAlready on.\n",
                run("carol /message disable\ncarol /message disable\ndave /message carol hi\nadmin /message carol hi\n"
                + "carol /message enable\ncarol /message enable\n"));
    }

    @Test
    public void mistakes() throws Exception {
        assertEquals("[erin] &cUsage: /message <player> <message>\n[erin] &cMessage to frank?\n[erin] &cnobody is offline.\n"
                + "[erin] &cNot to yourself.\n", run("erin /message\nerin /message frank\nerin /message nobody hi\nerin /message erin hi\n"));
        // Passes if a non-Player sender with null arguments does not throw.
        new fr.elrolor.message.command.MessageCommand().onCommand(new org.bukkit.command.CommandSender() {}, null, null, null);
    }
}
