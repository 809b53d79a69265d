// Stand-in for Fabric Loader's Knot launcher: reads fabric.mod.json and starts its client entrypoints; it applies no mixin.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;

public final class Knot {
    public static void main(String[] args) throws Exception {
        JsonObject mod;
        try (Reader in = new InputStreamReader(Knot.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = new JsonParser().parse(in).getAsJsonObject();
        }
        System.out.println("Loading 1 mod:\n\t- " + mod.get("id").getAsString() + " " + mod.get("version").getAsString());
        // This stub handles only plain-string entrypoints, unlike Fabric Loader, which also
        // accepts objects with adapter and value fields.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }
}
