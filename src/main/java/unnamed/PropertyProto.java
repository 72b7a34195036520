package unnamed;

/** A serialized property: its flags tell whether the return type is inline or given by id. */
public class PropertyProto {
    public int flags;
    public TypeProto returnType;
    public int returnTypeId;
}
