package unnamed

/** The owner of the list serializers; the decompiled code reads its companion before making one. */
class ListOwner {
    companion object
}
