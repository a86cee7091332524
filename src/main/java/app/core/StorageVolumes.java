/*
 * Finds writable mounted volumes by running the mount command and scanning its text output line by
 * line. loadMountPoints replaces the public mountPoints array with the distinct paths found. Their
 * order follows HashSet iteration, not the output order.
 */
package app.core;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

public final class StorageVolumes {

    public static String[] mountPoints;
    private static ArrayList<String> pathCache = new ArrayList<>();

    public static void loadMountPoints() {
        HashSet<String> set = readMountPoints();
        // The array is sized from the set, so a failed or empty command run leaves a zero-length
        // array, not null.
        mountPoints = new String[set.size()];
        set.toArray(mountPoints);
    }

    private static HashSet<String> readMountPoints() {
        HashSet<String> set = new HashSet<String>();
        String pathname = "";

        try {
            Process process = (new ProcessBuilder(new String[0])).command(new String[]{"mount"}).redirectErrorStream(true).start();
            // The output is read to its end before waiting, so a full pipe buffer can't stall the
            // child. A failure is only printed and leaves the partial or empty output to parse.
            InputStream inputStream = process.getInputStream();
            byte[] buffer = new byte[1024];
            int count;

            while((count = inputStream.read(buffer)) != -1) {
                pathname = pathname + new String(buffer, 0, count);
            }

            inputStream.close();
            process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        }

        for(String line : pathname.split("\n")) {
            // A kept line must not contain "asec" in any case, and must match the whole pattern
            // ignoring case: vold, then a listed filesystem type, then rw. For "/dev/block/vold/1
            // /mnt/sd vfat rw 0 0", only "/mnt/sd" is kept, because the first token contains vold.
            if (!line.toLowerCase(Locale.US).contains("asec") && line.matches("(?i).*vold.*(vfat|ntfs|exfat|fat32|ext3|ext4).*rw.*")) {
                for(String part : line.split(" ")) {
                    if (part.startsWith("/") && !part.toLowerCase(Locale.US).contains("vold")) {
                        set.add(part);
                    }
                }
            }
        }

        return set;
    }
}
