package com.fentalix.core.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ArrayUtils {
    public static final ArrayUtils INSTANCE = new ArrayUtils();

    public final boolean isEmpty(List<?> paramList) {
        return (paramList == null || paramList.size() <= 0);
    }

    public final boolean isEmpty(Map<?, ?> paramMap) {
        return (paramMap == null || paramMap.size() <= 0);
    }

    public final <E> ArrayList<E> NewList() {
        return new ArrayList<>();
    }
}
