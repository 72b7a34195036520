/*
 * Adapts kotlinx.serialization's primitive descriptor to the local SerialDescriptor interface. The
 * constructor builds the library descriptor once, and every query method, including toString,
 * forwards to it unchanged.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/** The descriptor of a primitive serialized type, made by kotlinx.serialization. */
public final class PrimitiveSerialDescriptor implements SerialDescriptor {
    public final kotlinx.serialization.descriptors.SerialDescriptor delegate;

    public PrimitiveSerialDescriptor(String serialName, PrimitiveKind kind) {
        // The library rejects a blank serialName or one already taken by a built-in primitive, so
        // construction can throw.
        this.delegate = SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind);
    }

    @Override
    public String getSerialName() {
        return this.delegate.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return this.delegate.getKind();
    }

    /**
     * A primitive has no elements, so this is 0 and the index-taking methods below have no valid
     * index; the library answers them with an error.
     */
    @Override
    public int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return this.delegate.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return this.delegate.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return this.delegate.getElementAnnotations(index);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getElementDescriptor(int index) {
        return this.delegate.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.delegate.isElementOptional(index);
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
