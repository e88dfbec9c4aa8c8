package renmevia.libs.helper;

// startTick stays -1 until the animation first starts.
public class ModAnimationState {
    public int startTick = -1;

    /**
     * Restarting overwrites the start tick; a negative tick reads as not started.
     */
    public void start(int tick) { startTick = tick; }

    public boolean isStarted() { return startTick >= 0; }
}
