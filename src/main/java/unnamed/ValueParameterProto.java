package unnamed;

/** A serialized value parameter: its flags tell whether the type is inline or given by id. */
public class ValueParameterProto {
    public int flags;
    public TypeProto type;
    public int typeId;
}
