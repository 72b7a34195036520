/*
 * Converts between the accounts held in a ShareAccountStore and ShareAccountDto values for one
 * service tag. toItems reads every stored entity and builds a dto with a cookie chosen for the
 * tag. removeMatching and deleteMatching run the same steps: find the stored entity whose id
 * equals the dto's, then upsert the entity ShareAccountMapper builds from the dto, the tag and
 * that match, returning the store's result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EntryFilter {
    public final ShareAccountStore source;
    public final String tag;

    /**
     * Only the tag is null-checked; the store is kept as given.
     */
    public EntryFilter(ShareAccountStore shareAccountStore, String tag) {
        tag.getClass();
        this.source = shareAccountStore;
        this.tag = tag;
    }

    /** The store whose accounts this filter reads. */
    public final ShareAccountStore getShareAccountStore() {
        return this.source;
    }

    /**
     * The first entity with an equal id is used, and match stays null when none exists;
     * Intrinsics.areEqual counts two null ids as equal.
     */
    public boolean removeMatching(ShareAccountDto shareAccountDto) {
        ShareAccountEntity match;
        Iterator<ShareAccountEntity> it = this.source.getShareAccounts().iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (Intrinsics.areEqual(match.id, shareAccountDto.id)) {
                break;
            }
        }
        return this.source.upsertShareAccount(ShareAccountMapper.toEntity(shareAccountDto, this.tag, match));
    }

    public ArrayList toItems() {
        Iterable<ShareAccountEntity> iterableShareAccounts = this.source.getShareAccounts();
        ArrayList items = new ArrayList(qp0.n(iterableShareAccounts, 10));
        for (ShareAccountEntity shareAccountEntity : iterableShareAccounts) {
            shareAccountEntity.getClass();
            String serviceCode = this.tag;
            serviceCode.getClass();
            String username = shareAccountEntity.username;
            String id = shareAccountEntity.id;
            String lastUpdate = shareAccountEntity.lastUpdateMillis;
            // The entity keeps its update time as text; when bc7.m returns null the dto gets 0.
            Long parsedMillis = bc7.m(lastUpdate);
            long lastUpdateMillis = parsedMillis != null ? parsedMillis.longValue() : 0L;
            List<ShareAccountEntity.CookieData> cookies = shareAccountEntity.cookies;
            ShareAccountEntity.CookieData cookieData = null;
            String cookieString = "";
            // An empty cookie list leaves cookieString as the empty string.
            if (!cookies.isEmpty()) {
                Iterator<ShareAccountEntity.CookieData> it = cookies.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ShareAccountEntity.CookieData next = it.next();
                    if (Intrinsics.areEqual(next.serviceCode, serviceCode)) {
                        cookieData = next;
                        break;
                    }
                }
                // The tag's own cookie is used only when its string is non-null and ec7.E is false
                // for it; otherwise the search below runs.
                String matchedCookie = cookieData != null ? cookieData.cookieString : null;
                // Fall back to the first non-blank cookie of any service
                if (matchedCookie == null || ec7.E(matchedCookie)) {
                    Iterator<ShareAccountEntity.CookieData> it2 = cookies.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            cookieData = null;
                            break;
                        }
                        ShareAccountEntity.CookieData next2 = it2.next();
                        String candidate = next2.cookieString;
                        if (candidate != null && !ec7.E(candidate)) {
                            cookieData = next2;
                            break;
                        }
                    }
                    // Example: cookies [(other, "a=1"), (tag, null)] give a null matchedCookie, so
                    // the search picks "a=1"; when no cookie qualifies, cookieString keeps its
                    // empty value.
                    cookieString = (cookieData == null || (matchedCookie = cookieData.cookieString) == null) ? cookieString : matchedCookie;
                } else {
                    cookieString = matchedCookie;
                }
            }
            // Every dto built here has its last constructor flag set to false.
            items.add(new ShareAccountDto(username, id, lastUpdateMillis, cookieString, false));
        }
        return items;
    }

    public boolean deleteMatching(ShareAccountDto shareAccountDto) {
        ShareAccountEntity match;
        Iterator<ShareAccountEntity> it = this.source.getShareAccounts().iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (Intrinsics.areEqual(match.id, shareAccountDto.id)) {
                break;
            }
        }
        return this.source.upsertShareAccount(ShareAccountMapper.toEntity(shareAccountDto, this.tag, match));
    }
}
