/*
 * Runs the plugin through the stub server, feeding command lines on standard input and comparing
 * everything it prints. Each line is the sender, an optional slash and nickname, then the command;
 * a sender of console sends as the console.
 */
package com.prinodor.tgcustom;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class tgcustomTest {
    private String start(Path plugins, String input) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(out));
        // Standard output is restored even when startup or a command throws, so later tests still
        // print normally.
        try { Bukkit.main(new String[] {plugins.toString()}); } finally { System.setOut(stdout); }
        return out.toString();
    }

    @Test
    public void markers() throws Exception {
        Path plugins = Files.createTempDirectory("plugins");
        String most = "[S] You have reached the maximum number of base markers!\n";
        assertEquals("> holo create S_1 Sam's Base\n" + most + "> holo delete S_1\n[S] You don't have a base marker to remove!\n"
            + "Only players can use this command!\n", start(plugins, "S/Sam addbasemarker\nS addbasemarker\nS rmbasemarker\nS rmbasemarker\nconsole rmbasemarker\n"));
        Files.writeString(plugins.resolve("tgcustom/config.yml"), "max-markers: 2\nhologram-format: At %player%\n");
        // The same folder is reused, so this config is the one loaded and it lifts the cap to two;
        // plain S gets nickname S, which gives At S.
        assertEquals("> holo create S_1 At Sam\n> holo create S_2 At S\n" + most, start(plugins, "S/Sam addbasemarker\nS addbasemarker\nS addbasemarker\n"));
    }
}
