/*
 * Maps each clip name the resource server uses to the label the voice tab shows, one map for cat
 * clips and one for dog clips, both filled once by the static block when the class is first
 * loaded.
 */
package app;

import java.util.HashMap;
import java.util.Map;

/**
 * The resource server's clip names and the names the voice tab shows for them, one map per animal.
 */
public class VoiceNameMap {
    /**
     * Public, mutable and shared across the process; a clip name with no entry gets null from get,
     * so callers need their own fallback label.
     */
    public static final Map<String, String> CAT_NAMES = new HashMap<>();
    public static final Map<String, String> DOG_NAMES = new HashMap<>();

    static {
        CAT_NAMES.put("cat_hungry", "饿了喵");
        CAT_NAMES.put("cat_happy", "开心喵");
        CAT_NAMES.put("cat_angry", "生气喵");
        CAT_NAMES.put("cat_call", "呼唤同伴");
        CAT_NAMES.put("cat_purr", "呼噜呼噜");
        CAT_NAMES.put("cat_sleepy", "困了喵");

        DOG_NAMES.put("dog_happy", "开心汪");
        DOG_NAMES.put("dog_alert", "警戒");
        DOG_NAMES.put("dog_hungry", "饿了汪");
        DOG_NAMES.put("dog_play", "一起玩");
        DOG_NAMES.put("dog_lonely", "孤单");
        DOG_NAMES.put("dog_angry", "生气汪");
        DOG_NAMES.put("dog_welcome", "欢迎回家");
        DOG_NAMES.put("dog_howl", "嚎叫");
        DOG_NAMES.put("dog_whine", "撒娇");
        DOG_NAMES.put("dog_growl", "低吼");
        DOG_NAMES.put("dog_puppy", "小奶狗");
        DOG_NAMES.put("dog_walk", "想出门");
        DOG_NAMES.put("dog_sleepy", "困了汪");
        DOG_NAMES.put("dog_mix", "各种狗叫");
    }
}
