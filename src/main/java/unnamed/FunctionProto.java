package unnamed;

/** A serialized function: its flags tell whether the return type is inline or given by id. */
public class FunctionProto {
    public int flags;
    public TypeProto returnType;
    public int returnTypeId;
}
