/*
 * Builds a FragmentProvider for the built-in class ids. It reads one package fragment per id from
 * a classpath resource. It then creates a single deserialization setup that refers back to the
 * provider and hands it to every fragment.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ProviderFactory implements ProviderSource {

    public final ResourceLoader loader = new ResourceLoader();

    @Override
    public final FragmentProvider createProvider(StorageContext storageContext, ClassDescriptorKey descriptorKey, Iterable iterable, ModuleNameResolver moduleNameResolver, LoaderSettings settings, boolean flag) {
        Set<ClassId> classIds = BuiltInClassIds.ALL;
        Iterable<ClassId> classIdIterable = classIds;

        // Takes the capacity hint from CollectionUtils.sizeOrDefault, with 10 as its default.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(classIdIterable, 10));
        for (ClassId classId : classIdIterable) {
            String path = ResourcePaths.pathFor(classId);
            InputStream resourceAsStream = ResourceLoader.open(path);
            if (resourceAsStream != null) {
                arrayList.add(PackageFragment.Companion.create(classId, storageContext, descriptorKey, resourceAsStream));
            } else {
                Diagnostics.report("Resource not found in classpath: " + path);
                return null;
            }
        }
        FragmentProvider provider = new FragmentProvider(arrayList);
        ModuleLookup moduleLookup = new ModuleLookup(storageContext, descriptorKey);
        ProviderDataSource dataSource = new ProviderDataSource(provider);
        AnnotationReader annotationReader = new AnnotationReader(descriptorKey, moduleLookup, ResourcePaths.PROTOCOL);
        // Built only after the provider exists, because the setup takes the provider both directly
        // and through its data source.
        DeserializationSetup setup = new DeserializationSetup(storageContext, descriptorKey, dataSource, annotationReader, provider, DefaultConfiguration.INSTANCE, LookupTracker.Noop.INSTANCE, iterable, moduleLookup, settings, moduleNameResolver, ResourcePaths.PROTOCOL.extensions, null, new TypeOracle(storageContext), null, 851968);
        Iterator<PackageFragment> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            // The fragments were created before the setup, so each one receives it here through
            // initialize rather than at construction.
            iterator.next().initialize(setup);
        }
        return provider;
    }
}
