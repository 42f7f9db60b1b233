package com.viterbi.common.entitys;

/**
 * One choice of a picker: a key the code reads and a name the user sees.
 */
public class SingleSelectedEntity {
    private final String key;
    private final String name;

    public SingleSelectedEntity(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
