package core;

import java.util.ArrayList;
import java.util.List;

/** Splits the treasure-house goods into rows of three (the last row may be shorter). */
public class ListUtil {

    public static <T> List<List<T>> split(List<T> list) {
        List<List<T>> rows = new ArrayList<>();
        for (int i = 0; i < list.size(); i += 3) {
            rows.add(new ArrayList<>(list.subList(i, Math.min(i + 3, list.size()))));
        }
        return rows;
    }
}
