package renmevia.libs.helper;

/**
 * An animation that starts at a tick; startTick stays -1 until it first starts.
 */
public class ModAnimationState {
    public int startTick = -1;

    public void start(int tick) { startTick = tick; }

    public boolean isStarted() { return startTick >= 0; }
}
