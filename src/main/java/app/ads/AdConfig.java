package app.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The slot part of the ad config: one AdSlotConfig per slot key ("i" feed, "b" bottom banner,
 * "t".."t5" timed, "com" completion, "s" splash) and the reward confirm dialog.
 */
public class AdConfig {
    private Map<String, AdSlotConfig> slots = new HashMap<>();
    private AdSlotConfig confirmSwitch = new AdSlotConfig();
    private ConfirmContent confirmContent = new ConfirmContent();

    public AdSlotConfig getSlot(String key) {
        return slots.get(key);
    }

    public AdSlotConfig getConfirmSwitch() {
        return confirmSwitch;
    }

    public ConfirmContent getConfirmContent() {
        return confirmContent;
    }

    public static class AdSlotConfig {
        public boolean enabled;
        /** Shows on every interval-th call, starting with the first; 0 shows every call. */
        public int interval;
        /** The ad shown: 1 chapin, 2 full-screen, 3 reward, 4 one of them at random. */
        public int type;
    }

    public static class ConfirmContent {
        public String title;
        public String message;
        public String cancelText;
    }
}
