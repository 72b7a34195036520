/*
 * Holds a cached CollectionState built through the va7 passed in. CreateState makes a state from
 * createCollection, EmptyStateFactory supplies a state from a Boolean, and UpdateState refreshes
 * an existing state's list. A refresh runs the createLoader result over the state's items,
 * substitutes the fallback entry or ry1.k when the items are empty, and stores transformItems'
 * output as the list. c() invokes the q35 returned by stateFactory.d and returns that list.
 * Subclasses therefore shape the data through createCollection, getFallbackEntry, createLoader and
 * transformItems.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily computes a collection of {@code qr3} items through the given
 * {@code va7} and caches the processed list.
 */
public abstract class ProvidedCollectionStore extends sm0 {

    /**
     * Returns the {@code qr3} used when the computed collection is empty, or {@code null}.
     */
    public abstract qr3 getFallbackEntry();

    /**
     * Returns the {@code qd7} that checks the computed collection.
     */
    public abstract qd7 createLoader();

    /**
     * Creates the data for the root collection
     */
    public abstract Collection<qr3> createCollection();

    public final q35<CollectionState> stateCache;

    public ProvidedCollectionStore(va7 stateFactory) {
        // A null va7 throws here before any state function is created.
        stateFactory.getClass();
        class CreateState extends Lambda implements Function0 {
            CreateState() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new CollectionState(createCollection());
            }
        }

        class UpdateState extends Lambda implements Function1 {
            UpdateState() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                CollectionState state = (CollectionState) obj;
                state.getClass();
                ProvidedCollectionStore store = ProvidedCollectionStore.this;
                qd7 loader = store.createLoader();
                Collection collection = state.items;
                // The loader receives the store, the state's live items collection and two helper
                // objects. The emptiness test below runs after it, so it sees anything the loader
                // changed in the collection.
                loader.a(
                        store,
                        collection,
                        new j3(1),
                        new k3(store));

                // Empty items become pa0.f of the fallback entry, or ry1.k when getFallbackEntry
                // returns null. Only the local collection is replaced, and state.items is left as
                // it was.
                if (collection.isEmpty()) {
                    qr3 fallback = store.getFallbackEntry();
                    Collection collection2 = fallback != null ? pa0.f(fallback) : null;
                    if (collection2 == null) {
                        collection2 = ry1.k;
                    }
                    collection = collection2;
                }
                // A List is used as is, and any other Collection is first converted through
                // vp0.c0.
                List list = collection instanceof List ? (List) collection : null;
                if (list == null) {
                    list = vp0.c0(collection);
                }
                List<qr3> transformItems = store.transformItems(list);
                transformItems.getClass();
                state.list = transformItems;
                return Unit.INSTANCE;
            }
        }
        stateCache = (q35<CollectionState>) (q35) stateFactory.d(new CreateState(), EmptyStateFactory.INSTANCE, new UpdateState());
    }

    public Collection defaultItems() {
        return ry1.k;
    }

    @Override
    public final List<qr3> c() {
        return (List<qr3>) stateCache.invoke().list;
    }

    public void onItemAdded(qr3 collectionItem) {
    }

    /**
     * Transforms the items before they are stored in the state.
     */
    public List<qr3> transformItems(List<qr3> items) {
        return items;
    }

    /**
     * The state of a {@link ProvidedCollectionStore}
     */
    public static final class CollectionState {

        public final Collection<qr3> items;

        /**
         * Starts as pa0.f(b22.d) and keeps that value until UpdateState assigns the transformed
         * list.
         */
        public List<? extends qr3> list =
                pa0.f(b22.d);

        public CollectionState(Collection<? extends qr3> initialItems) {
            initialItems.getClass();
            this.items = (Collection<qr3>) initialItems;
        }

    }
}
