// Stand-in for AndEngine's entity: position, scale, alpha, colour, update handlers, modifiers and
// children, updated on each engine tick; nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.EntityModifier;

public class Entity {

    protected float x;
    protected float y;
    protected float scaleX = 1f;
    protected float scaleY = 1f;
    protected float scaleCenterX;
    protected float scaleCenterY;
    private float alpha = 1f;
    private float red = 1f;
    private float green = 1f;
    private float blue = 1f;
    private Entity parent;
    protected final List<Entity> children = new ArrayList<Entity>();
    private final List<IUpdateHandler> handlers = new ArrayList<IUpdateHandler>();
    private final List<EntityModifier> modifiers = new ArrayList<EntityModifier>();

    public Entity() {
    }

    public Entity(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void a_(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float q() {
        return x;
    }

    public float r() {
        return y;
    }

    /**
     * Only stored: nothing here reads the scale centre, since nothing is drawn.
     */
    public void b(float centerX, float centerY) {
        scaleCenterX = centerX;
        scaleCenterY = centerY;
    }

    public void d(float scale) {
        scaleX = scale;
        scaleY = scale;
    }

    public float t() {
        return scaleX;
    }

    public float u() {
        return scaleY;
    }

    public void e(float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return alpha;
    }

    public void a(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public void a(org.andengine.util.color.Color colour) {
        a(colour.red, colour.green, colour.blue);
        alpha = colour.alpha;
    }

    public float getRed() {
        return red;
    }

    public float getGreen() {
        return green;
    }

    public float getBlue() {
        return blue;
    }

    public void a(IUpdateHandler handler) {
        handlers.add(handler);
    }

    public void y() {
        handlers.clear();
    }

    public void a(EntityModifier modifier) {
        modifiers.add(modifier);
    }

    public void z() {
        modifiers.clear();
    }

    public void b(Entity child) {
        child.parent = this;
        children.add(child);
    }

    public void w() {
        if (parent != null) {
            parent.children.remove(this);
            parent = null;
        }
    }

    public void H() {
    }

    public final void onUpdate(float seconds) {
        // Always runs the tick; AndEngine's skips an entity that is set to ignore updates.
        a(seconds);
    }

    // One tick: the update handlers, then the modifiers (dropped once finished), then the children.
    protected void a(float seconds) {
        for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(handlers)) {
            handler.onUpdate(seconds);
        }
        for (EntityModifier modifier : new ArrayList<EntityModifier>(modifiers)) {
            modifier.update(this, seconds);
            if (modifier.isFinished()) {
                modifiers.remove(modifier);
            }
        }
        for (Entity child : new ArrayList<Entity>(children)) {
            child.a(seconds);
        }
    }
}
