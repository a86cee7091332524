// Stand-in for SVGAPlayer's proto.AudioEntity (SVGAPlayer isn't served): the audio entry of an SVGA
// movie, holding its key and its frame and time range (null where the movie gives none).
package com.opensource.svgaplayer.proto;

public final class AudioEntity {
    public String audioKey;
    public Integer startFrame;
    public Integer endFrame;
    public Integer startTime;
    public Integer totalTime;
}
