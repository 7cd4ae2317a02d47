/*
 * Rewrites compiled classes in place inside the classes folder given as the first argument. First
 * it walks the folder and renames type references in every class file under the three library
 * package prefixes, using the ordered prefix table. Then it edits the router's LogisticsCenter so
 * that loadRouterMap registers each route table found in the app's routes sources (second
 * argument) and in the library's own routes folder. The renaming pass runs first, and
 * LogisticsCenter sits under one of those prefixes, so the route pass reads the already renamed
 * class.
 */
package build;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Build steps of this module over the merged classes folder (first argument), doing what two Gradle plug-ins
 * did for the app:
 * <ul>
 * <li>Jetifier: SmartRefreshLayout 2.0.x, uCrop 2.2.0 and ARouter 1.5.2 are served only as builds against the
 * old support library; their references to android.support classes that no AAR here holds become the AndroidX
 * classes.</li>
 * <li>ARouter's register plug-in: {@code LogisticsCenter.loadRouterMap()} gets a {@code register(name)} call for
 * each generated root, interceptor and provider table, the app's (in the routes source folder, second argument) and
 * the libraries' own, so that {@code ARouter.init} finds the routes without scanning dex files.</li>
 * </ul>
 */
public final class BytecodeSteps {
    /**
     * Ordered prefix table: the Remapper walks it in insertion order and the first key that starts
     * a name wins. Keys ending in "/" move a whole package. The others match class-name prefixes,
     * so nested and related classes follow too: "android/support/v7/widget/RecyclerView$Adapter"
     * becomes "androidx/recyclerview/widget/RecyclerView$Adapter", and
     * "android/support/v4/view/NestedScrollingChild" becomes
     * "androidx/core/view/NestedScrollingChild".
     */
    private static final Map<String, String> MAP = new LinkedHashMap<>();

    static {
        MAP.put("android/support/annotation/", "androidx/annotation/");
        MAP.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        MAP.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        MAP.put("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat");
        MAP.put("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
        MAP.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
        MAP.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        MAP.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        MAP.put("android/support/v4/view/animation/", "androidx/interpolator/view/animation/");
        MAP.put("android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling");
        MAP.put("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView");
        MAP.put("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat");
        MAP.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        MAP.put("android/support/v7/app/", "androidx/appcompat/app/");
        MAP.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        MAP.put("android/support/v7/widget/Toolbar", "androidx/appcompat/widget/Toolbar");
    }

    /**
     * Only class files whose path relative to the root starts with one of these prefixes are
     * rewritten; all other classes are left untouched.
     */
    private static final String[] PACKAGES = {"com/scwang/smart/", "com/yalantis/ucrop/", "com/alibaba/android/arouter/"};

    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]);
        // ClassRemapper calls map for each internal type name it meets. A name matching no key
        // comes back unchanged, and an already rewritten "androidx/..." name matches none, so a
        // second pass changes nothing.
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : MAP.entrySet()) {
                    if (name.startsWith(e.getKey())) {
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                return name;
            }
        };
        List<Path> classes;
        try (Stream<Path> walk = Files.walk(root)) {
            classes = walk.filter(p -> p.toString().endsWith(".class")).filter(p -> {
                // Backslashes become "/" so the prefix test also works with Windows path
                // separators.
                String rel = root.relativize(p).toString().replace('\\', '/');
                for (String pkg : PACKAGES) {
                    if (rel.startsWith(pkg)) return true;
                }
                return false;
            }).collect(Collectors.toList());
        }
        for (Path p : classes) {
            ClassReader reader = new ClassReader(Files.readAllBytes(p));
            // No frames or max sizes are recomputed, since a rename changes neither stack depth
            // nor locals; the ClassRemapper renames the types inside the copied frames as well.
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, remapper), 0);
            Files.write(p, writer.toByteArray());
        }
        // This path must exist under the root; the class has already been renamed by the loop
        // above.
        registerRoutes(root.resolve("com/alibaba/android/arouter/core/LogisticsCenter.class"), Paths.get(args[1]));
    }

    /**
     * Appends register calls for each route table to loadRouterMap and writes the class back over
     * the same file.
     */
    private static void registerRoutes(Path logisticsCenter, Path routesFolder) throws IOException {
        // the app's tables (sources) and the libraries' own (arouter-api's service routes, among the classes)
        List<String> tables;
        // From .../arouter/core/LogisticsCenter.class, going up two levels and then into routes
        // gives .../arouter/routes. Files.list throws if either folder is missing.
        Path libraryRoutes = logisticsCenter.getParent().getParent().resolve("routes");
        try (Stream<Path> app = Files.list(routesFolder); Stream<Path> libraries = Files.list(libraryRoutes)) {
            // Source and class names both reduce to the bare name, e.g. "ARouter$$Root$$app.java"
            // becomes "com.alibaba.android.arouter.routes.ARouter$$Root$$app". Group tables and
            // inner classes such as "...$$app$1" fail the pattern, since \w excludes "$". Sorting
            // fixes the call order; duplicates across the two folders are kept.
            tables = Stream.concat(app, libraries).map(p -> p.getFileName().toString().replaceAll("\\.(java|kt|class)$", ""))
                    .filter(n -> n.matches("ARouter\\$\\$(Root|Interceptors|Providers)\\$\\$\\w+"))
                    .sorted().map(n -> "com.alibaba.android.arouter.routes." + n).collect(Collectors.toList());
        }
        ClassReader reader = new ClassReader(Files.readAllBytes(logisticsCenter));
        // COMPUTE_MAXS lets the max stack grow to hold the pushed string; frames are copied as
        // read.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exceptions);
                // Every other method passes through unchanged.
                if (!name.equals("loadRouterMap")) return mv;
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        // Each void return of loadRouterMap gets the full list of calls, so every
                        // exit path registers all tables.
                        if (opcode == Opcodes.RETURN) {
                            for (String table : tables) {
                                // Using super sends the inserted instructions straight to the next
                                // visitor instead of back through this visitInsn.
                                super.visitLdcInsn(table);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/core/LogisticsCenter",
                                        "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }
                };
            }
        }, 0);
        Files.write(logisticsCenter, writer.toByteArray());
    }
}
