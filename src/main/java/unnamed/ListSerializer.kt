package unnamed

import kotlinx.serialization.KSerializer

/** kotlinx.serialization's list serializer over element. */
class ListSerializer<T>(element: KSerializer<T>) :
    KSerializer<List<T>> by kotlinx.serialization.builtins.ListSerializer(element)
