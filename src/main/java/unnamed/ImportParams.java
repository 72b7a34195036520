/*
 * Bundles an item list, a query engine, a URI provider and a ContentResolver into final fields set
 * once by the constructor.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.ArrayList;

public final class ImportParams {
    public final ArrayList items;
    public final QueryEngine queryEngine;
    public final UriProvider uriProvider;
    public final ContentResolver resolver;

    public ImportParams(ArrayList items, QueryEngine queryEngine, UriProvider uriProvider, ContentResolver resolver) {
        this.queryEngine = queryEngine;
        this.uriProvider = uriProvider;
        this.resolver = resolver;
        this.items = items;
    }
}
