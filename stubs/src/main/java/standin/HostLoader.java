// Stand-in host: the JVM's system class loader, which defines the game's, Forge's and the mod's classes itself, each passed through the real Mixin transformer.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.Manifest;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class HostLoader extends ClassLoader {
    private static final List<String> OWN = new CopyOnWriteArrayList<>(List.of(
            "net.minecraft.", "net.minecraftforge.", "com.mivitec.", "org.spongepowered.asm.synthetic."));
    private static IMixinTransformer transformer;

    static {
        registerAsParallelCapable();
    }

    public HostLoader(ClassLoader parent) {
        super(parent);
    }

    /** Classes under the prefix are defined here too: the start owns the class a user names this way. */
    public static void own(String prefix) {
        OWN.add(prefix);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (OWN.stream().noneMatch(name::startsWith)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> type = findLoadedClass(name);
            if (type == null) {
                // Only Mixin transforms owned classes here, whereas a Forge launch also runs its
                // coremods and access transformers.
                byte[] bytes = transformer().transformClassBytes(name, name, readClass(name));
                if (bytes == null) throw new ClassNotFoundException(name);
                type = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(type);
            return type;
        }
    }

    static byte[] readClass(String name) throws ClassNotFoundException {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    /** Boots Mixin on the first class defined here, with the configurations the mod's manifest names in MixinConfigs. */
    private static synchronized IMixinTransformer transformer() throws ClassNotFoundException {
        if (transformer != null) return transformer;
        try {
            MixinBootstrap.init();
            URL modsToml = ClassLoader.getSystemResource("META-INF/mods.toml");
            try (InputStream in = new URL(modsToml, "MANIFEST.MF").openStream()) {
                for (String config : new Manifest(in).getMainAttributes().getValue("MixinConfigs").split(",")) {
                    Mixins.addConfiguration(config.trim());
                }
            }
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            // The side is always client here, whereas a Forge launch sets it from the running
            // dist.
            MixinEnvironment.getCurrentEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            transformer = ((HostMixinService) MixinService.getService()).createTransformer();
            MixinExtrasBootstrap.init();
            return transformer;
        } catch (ReflectiveOperationException | IOException e) {
            throw new ClassNotFoundException("Mixin could not start", e);
        }
    }
}
