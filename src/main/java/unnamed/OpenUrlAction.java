/*
 * Handles a click at a character offset in a LinkedText. It collects the annotation ranges tagged
 * URL whose item is a UrlAnnotation and whose span intersects the offset, then posts an
 * OpenBrowser login event with the URL from the first such range. Nothing is posted when the text
 * has no annotations or none of them match.
 */
package unnamed;

import com.belmevik.workslogin.model.LoginEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class OpenUrlAction implements Function2 {
    public final LoginStep1ViewModel navigator;

    public OpenUrlAction(LoginStep1ViewModel navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int offset = (Integer) obj;
        LinkedText annotatedString = (LinkedText) obj2;
        LoginBaseViewModel viewModel = this.navigator;
        List annotations = annotatedString.annotations;
        List urlRanges;
        if (annotations != null) {
            ArrayList arrayList = new ArrayList<>(annotations.size());
            urlRanges = arrayList;
            int count = annotations.size();
            for (int i = 0; i < count; i++) {
                LinkedText.Range range = (LinkedText.Range) annotations.get(i);
                Object item = range.item;
                int end = range.end;
                int start = range.start;
                String tag = range.tag;
                if (item instanceof UrlAnnotation && "URL".equals(tag) && TextRanges.intersects(offset, offset, start, end)) {
                    String url = ((UrlAnnotation) range.item).url;
                    // Each match is copied into a new range whose item is the URL string, which is
                    // why the first result is later cast to String.
                    arrayList.add(new LinkedText.Range(url, start, end, tag));
                }
            }
        } else {
            urlRanges = EmptyList.INSTANCE;
        }
        LinkedText.Range first = (LinkedText.Range) CollectionUtils.firstOrNull(urlRanges);
        if (first != null) {
            viewModel.postEvent(new LoginEvent.OpenBrowser((String) first.item));
        }
        return Unit.INSTANCE;
    }
}
