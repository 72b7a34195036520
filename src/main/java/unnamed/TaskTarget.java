package unnamed;

/** What a failing {@link Task} runs. */
public interface TaskTarget {
    Object invoke();
}
