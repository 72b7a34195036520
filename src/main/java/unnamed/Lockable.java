package unnamed;

/** Something that can be locked and unlocked. */
public interface Lockable {
    void lock();

    void unlock();
}
