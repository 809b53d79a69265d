/*
 * Captures what the Knot launcher prints to check the mod id and version 1.0.0, then loads every
 * mixin config named in fabric.mod.json and checks that each client class it lists is annotated
 * @Mixin.
 */
package dev.belvevio.hysi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.loader.Knot;

import org.junit.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;

public class HYSIModTest {
    @Test
    public void knotStartsTheEntrypointAndTheConfigListsMixins() throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush sends each println into the buffer, and the finally block restores stdout even
        // if an entrypoint throws.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            Knot.main(new String[0]);
        } finally {
            System.setOut(stdout);
        }
        // Knot prints the id and version separated by a space, so this passes only when the
        // version in fabric.mod.json is 1.0.0.
        assertTrue(out.toString(StandardCharsets.UTF_8).contains(HYSIMod.MOD_ID + " 1.0.0"));

        for (JsonElement configName : json("fabric.mod.json").getAsJsonArray("mixins")) {
            JsonObject config = json(configName.getAsString());
            for (JsonElement mixin : config.getAsJsonArray("client")) {
                ClassNode node = new ClassNode();
                // Reads the class bytes without loading the class, and ASM stores annotations not
                // kept at runtime in invisibleAnnotations.
                new ClassReader(config.get("package").getAsString() + "." + mixin.getAsString()).accept(node, 0);
                assertEquals(Type.getDescriptor(Mixin.class), node.invisibleAnnotations.get(0).desc);
            }
        }
    }

    private static JsonObject json(String resource) throws Exception {
        // A missing resource gives a null stream, which fails here with a NullPointerException.
        try (Reader in = new InputStreamReader(HYSIModTest.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }
}
