// Stand-in for Fabric Loader and the game: weaves the mod's mixins, starts its entrypoints, then runs its data
// generators (--datagen [folder]) or builds the Ingredients group, reloads data and drops the items given.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.invoke.MethodHandles;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3298;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinService;
import org.spongepowered.asm.service.MixinServiceAbstract;
import org.spongepowered.asm.util.IConsumer;

public class Host {
    private static IMixinTransformer transformer;

    public static void main(String[] args) throws Exception {
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        if (transformer == null) {
            MixinBootstrap.init();
            // Mixin entries are read only as plain strings, and a missing mixins array fails.
            // Fabric Loader also accepts objects with config and environment fields, and it treats
            // a missing array as an empty one.
            mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
            Service.phases.accept(MixinEnvironment.Phase.DEFAULT);
            transformer = ((Service) MixinService.getService()).transformer();
        }
        ClassLoader game = new ClassLoader(Host.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.startsWith("net.") && !name.startsWith("valretix.")) {
                    return super.loadClass(name, resolve);
                }
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded != null) {
                        return loaded;
                    }
                    byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
                    return defineClass(name, bytes, 0, bytes.length);
                }
            }
        };
        game.loadClass(Host.class.getName()).getMethod("start", JsonObject.class, String[].class).invoke(null, mod, args);
    }

    public static void start(JsonObject mod, String[] args) throws Exception {
        // Client entrypoints always run after the main ones, as they do on a Fabric client,
        // whereas Fabric Loader leaves them out on a dedicated server.
        for (Object main : entrypoints(mod, "main")) {
            ((ModInitializer) main).onInitialize();
        }
        for (Object client : entrypoints(mod, "client")) {
            ((ClientModInitializer) client).onInitializeClient();
        }
        // Data generation is chosen by a --datagen first argument, whereas Fabric API reads a
        // system property for this.
        if (args.length > 0 && args[0].equals("--datagen")) {
            for (Object datagen : entrypoints(mod, "fabric-datagen")) {
                FabricDataGenerator generator = new FabricDataGenerator(Path.of(args.length > 1 ? args[1] : "src/main/generated"));
                ((DataGeneratorEntrypoint) datagen).onInitializeDataGenerator(generator);
                generator.run();
            }
            return;
        }
        for (class_1792 item : ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).build().items) {
            System.out.println("ingredients: " + class_7923.field_41178.method_10221(item));
        }
        ResourceManagerHelper.get(class_3264.field_14190).reload(Host::findData);
        class_1937 world = new class_1937();
        MethodHandles.lookup().ensureInitialized(class_1802.class);
        for (String id : args) {
            String[] parts = id.split(":");
            class_1542 entity = new class_1542(world, 0, 3, 0, new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655(parts[0], parts[1]))));
            for (int tick = 0; tick < 40; tick++) {
                entity.method_5773();
            }
        }
    }

    private static List<Object> entrypoints(JsonObject mod, String key) throws Exception {
        List<Object> entrypoints = new ArrayList<>();
        // Each entry must be a class name that is built through a public no-argument constructor,
        // and a missing key fails. Fabric Loader also accepts value-and-adapter objects and
        // class::field or class::method references, and for it a missing key just means there are
        // no entrypoints.
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            entrypoints.add(Class.forName(name.getAsString()).getConstructor().newInstance());
        }
        return entrypoints;
    }

    private static Map<class_2960, class_3298> findData(String path, Predicate<class_2960> filter) {
        Map<class_2960, class_3298> found = new HashMap<>();
        try {
            for (URL url : Collections.list(Host.class.getClassLoader().getResources("data"))) {
                // Each data root is opened as a file-system path, so a data folder packed inside a
                // jar cannot be read, whereas Minecraft also reads packs from jar and zip files.
                Path data = Path.of(url.toURI());
                try (Stream<Path> files = Files.walk(data)) {
                    files.filter(Files::isRegularFile).map(data::relativize).forEach(file -> {
                        class_2960 id = class_2960.method_60655(file.getName(0).toString(), file.subpath(1, file.getNameCount()).toString());
                        if (id.method_12832().startsWith(path + "/") && filter.test(id)) {
                            found.put(id, () -> Files.newInputStream(data.resolve(file)));
                        }
                    });
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return found;
    }

    private static byte[] bytes(String name) throws ClassNotFoundException {
        try (InputStream in = Host.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider {
        static IConsumer<MixinEnvironment.Phase> phases;

        IMixinTransformer transformer() {return getInternal(IMixinTransformerFactory.class).createTransformer();}

        @Override
        public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> phaseConsumer) {phases = phaseConsumer;}

        @Override
        public ClassNode getClassNode(String name) throws ClassNotFoundException {return getClassNode(name, false, 0);}

        @Override
        public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {return getClassNode(name, false, 0);}

        @Override
        public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
            ClassNode node = new ClassNode();
            new ClassReader(bytes(name.replace('/', '.'))).accept(node, readerFlags);
            return node;
        }

        @Override
        public String getName() {return "Host";}

        @Override
        public boolean isValid() {return true;}

        @Override
        public IClassProvider getClassProvider() {return null;}

        @Override
        public IClassBytecodeProvider getBytecodeProvider() {return this;}

        @Override
        public ITransformerProvider getTransformerProvider() {return null;}

        @Override
        public IClassTracker getClassTracker() {return null;}

        @Override
        public IMixinAuditTrail getAuditTrail() {return null;}

        @Override
        public Collection<String> getPlatformAgents() {return List.of();}

        @Override
        public IContainerHandle getPrimaryContainer() {return new ContainerHandleVirtual("Host");}

        @Override
        public InputStream getResourceAsStream(String name) {return Host.class.getClassLoader().getResourceAsStream(name);}
    }

    public static class Properties implements IGlobalPropertyService {
        private final Map<IPropertyKey, Object> values = new HashMap<>();

        record Key(String name) implements IPropertyKey {
        }

        @Override
        public IPropertyKey resolveKey(String name) {return new Key(name);}

        @Override
        public <T> T getProperty(IPropertyKey key) {return getProperty(key, null);}

        @Override
        public void setProperty(IPropertyKey key, Object value) {values.put(key, value);}

        @Override
        @SuppressWarnings("unchecked")
        public <T> T getProperty(IPropertyKey key, T defaultValue) {return (T) values.getOrDefault(key, defaultValue);}

        @Override
        public String getPropertyString(IPropertyKey key, String defaultValue) {return getProperty(key, defaultValue);}
    }
}
