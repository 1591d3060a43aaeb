// Stand-in for AndEngine's path modifier: moves its entity along its Path, points joined by straight lines.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class PathModifier extends EntityModifier {

    private final Path path;

    public PathModifier(float seconds, Path path) {
        super(seconds);
        this.path = path;
    }

    @Override
    void apply(Entity entity, float progress) {
        path.place(entity, progress);
    }

    public static class Path {

        private final float[] xs;
        private final float[] ys;
        private float length;

        public Path(float[] xs, float[] ys) {
            this.xs = xs;
            this.ys = ys;
            for (int i = 1; i < xs.length; i++) {
                length += segment(i);
            }
        }

        private float segment(int i) {
            return (float) Math.hypot(xs[i] - xs[i - 1], ys[i] - ys[i - 1]);
        }

        // Puts the entity at the given share (0 to 1) of the path's length.
        void place(Entity entity, float progress) {
            float left = progress * length;
            int i = 1;
            while (i < xs.length - 1 && left > segment(i)) {
                left -= segment(i);
                i++;
            }
            float t = segment(i) > 0f ? Math.min(left / segment(i), 1f) : 1f;
            entity.a_(xs[i - 1] + (xs[i] - xs[i - 1]) * t, ys[i - 1] + (ys[i] - ys[i - 1]) * t);
        }
    }
}
