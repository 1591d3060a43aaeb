/*
 * Builds a scene of credit lines stacked inside one scroll container and tears them down again in
 * releaseResources. The constructor creates the container, attaches a PhysicsHandler to it, then
 * creates each Text, sizes it with ScaleHelper, places it relative to the line above and adds it
 * both to the container and to textItems. textItems is the record releaseResources walks, so any
 * shape added here must also go into that list. CreditsScrollEntity reads scrollLimit from this
 * scene each time its a(float) override runs.
 */
package com.velmevel.caniconnect;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.text.Text;

//scene that shows credits and licensing
public class CreditsScene extends org.andengine.entity.scene.Scene {

    /**
     * Twice the screen height, e.g. 1600 for an 800-high screen; CreditsScrollEntity uses it both
     * as a threshold and as a coordinate it passes to a_.
     */
    float scrollLimit;
    public Rectangle scrollContainer;
    org.andengine.engine.handler.physics.PhysicsHandler scrollModifier;
    org.andengine.util.color.Color tintColor = new org.andengine.util.color.Color(0.2509804f, 1.0f, 0.2509804f);
    float contentBottom;
    /**
     * Every shape this scene creates, container first, in creation order; releaseResources
     * iterates it and then nulls it.
     */
    List<org.andengine.entity.shape.Shape> textItems;
    private float screenWidth;

    public CreditsScene(org.andengine.opengl.vbo.VertexBufferObjectManager verticesBufferObjectManager, org.andengine.opengl.texture.region.TextureRegion onTexture, float screenHeight, float screenWidth, org.andengine.opengl.font.IFont boldFont, float cameraWidth, String versionNumber, String name) {

        super();

        this.screenWidth = screenWidth;

        a(org.andengine.util.color.Color.BLACK);
        scrollLimit = 2 * screenHeight;
        textItems = new ArrayList<org.andengine.entity.shape.Shape>();

        // The container starts 1 by 1 at the origin and keeps a back-reference to this scene so it
        // can read scrollLimit.
        scrollContainer = new CreditsScrollEntity(this, 0, 0, 1, 1, verticesBufferObjectManager);
        scrollContainer.a(org.andengine.util.color.Color.TRANSPARENT);
        b(scrollContainer);
        textItems.add(scrollContainer);
        scrollContainer.a_(0f, 0f);
        // The handler is also kept in scrollModifier so releaseResources can call o() on it before
        // dropping it.
        scrollModifier = new org.andengine.engine.handler.physics.PhysicsHandler(scrollContainer);
        scrollModifier.a(-80f);
        scrollContainer.a(scrollModifier);

        //show app name and version
        Text name1 = new Text(0f, 0f, boldFont, "\"" + name + "\" v." + versionNumber, verticesBufferObjectManager);
        name1.b(0f, 0f);

        // Every line uses the same factor: ScaleHelper.scaleForWidth with base 0.4 yields 1.0 at
        // width 480, 0.6 at 800 and 0.4 at 1100 or more.
        name1.d(ScaleHelper.scaleForWidth(screenWidth, 0.4f));
        // x is cameraWidth minus the text's f() value, halved; the same form is used for each line
        // below.
        name1.a_(((cameraWidth - name1.f()) / 2), (100f));
        name1.a(tintColor);
        scrollContainer.b(name1);
        textItems.add(name1);

        //show copyright
        Text copyright = new Text(0f, 0f, boldFont, "© EXAMPLE STUDIO", verticesBufferObjectManager);
        copyright.b(0f, 0f);

        copyright.d(ScaleHelper.scaleForWidth(screenWidth, 0.4f));
        float x = ((cameraWidth - copyright.f()) / 2);
        // Each line's second coordinate derives from the line before it: that line's g() times 1.6
        // plus its r(), or, for the dash-framed headings, its g() plus its r() plus 70, so
        // reordering lines means updating these references.
        float y = (0 + (name1.g() * 1.6f));
        copyright.a_(x, (y + name1.r()));
        copyright.a(tintColor);
        scrollContainer.b(copyright);
        textItems.add(copyright);


        //show app design
        Text text3 = new Text(0f, 0f, boldFont, "- App DESIGN / PROGRAMMING -", verticesBufferObjectManager);
        text3.b(0f, 0f);

        text3.d(ScaleHelper.scaleForWidth(screenWidth, 0.4f));
        x = ((cameraWidth - text3.f()) / 2);
        y = (0 + copyright.g());
        text3.a_(x, (copyright.r() + y + 70));
        text3.a(tintColor);
        scrollContainer.b(text3);
        textItems.add(text3);

        //show developer name
        Text text4 = new Text(0f, 0f, boldFont, "Jordan BLAKE", verticesBufferObjectManager);

        text4.b(0f, 0f);
        text4.a(tintColor);

        text4.d(ScaleHelper.scaleForWidth(screenWidth, 0.4f));
        x = ((cameraWidth - text4.f()) / 2);
        y = (0 + text3.g() * 1.6f);
        text4.a_(x, (y + text3.r()));
        scrollContainer.b(text4);
        textItems.add(text4);

        //show graphics credits
        Text text11 = new Text(0f, 0f, boldFont, "- GRAPHICS -", verticesBufferObjectManager);
        text11.b(0f, 0f);
        text11.a(tintColor);

        text11.d(ScaleHelper.scaleForWidth(screenWidth, 0.4f));
        x = ((cameraWidth - text11.f()) / 2);
        y = (0 + text4.g() + text4.r());
        text11.a_(x, (y + 70));
        scrollContainer.b(text11);
        textItems.add(text11);

        //show developer name
        Text text12 = new Text(0f, 0f, boldFont, "Jordan BLAKE", verticesBufferObjectManager);
        text12.b(0f, 0f);
        text12.a(tintColor);

        text12.d(ScaleHelper.scaleForWidth(screenWidth, 0.4f));
        x = ((cameraWidth - text12.f()) / 2);
        y = (0 + text11.g() * 1.6f);
        text12.a_(x, (y + text11.r()));
        scrollContainer.b(text12);
        textItems.add(text12);


        //show engines credit
        Text text5 = new Text(0f, 0f, boldFont, "- ADDITIONAL ENGINES USED -", verticesBufferObjectManager);
        text5.b(0f, 0f);
        text5.a(tintColor);

        text5.d(ScaleHelper.scaleForWidth(screenWidth, 0.4f));
        x = ((cameraWidth - text5.f()) / 2);
        y = (0 + text12.g() + text12.r());
        text5.a_(x, (y + 70));
        scrollContainer.b(text5);
        textItems.add(text5);


        // The four newlines put blank rows between the two phrases, and HorizontalAlign.CENTER
        // centres each row within the block.
        Text text6 = new Text(0f, 0f, boldFont, "ANDENGINE BY NICOLAS GRAMLICH" + "\n\n\n\n" + "All RIGHTS RESERVED", verticesBufferObjectManager);
        text6.setHorizontalAlign(org.andengine.util.HorizontalAlign.CENTER);
        text6.b(0f, 0f);
        text6.a(tintColor);

        text6.d(ScaleHelper.scaleForWidth(screenWidth, 0.4f));
        x = ((cameraWidth - text6.f()) / 2);
        y = (0 + text5.g() * 1.6f);
        text6.a_(x, (y + text5.r()));
        scrollContainer.b(text6);
        textItems.add(text6);

        // Read from the last line after it is placed, so it follows text6 only while text6 stays
        // last.
        contentBottom = (text6.r());

    }

    //release all resources
    public void releaseResources() {

        // The loop also covers scrollContainer, since it was the first entry added to textItems.
        for (org.andengine.entity.shape.Shape item : textItems) {


            item.z();
            item.y();
            item.w();
            item.H();

            unregisterTouchArea(item);

        }

        // The handler and the list are set to null here, so this method is meant to run once and
        // the scene's fields cannot be used afterwards.
        scrollModifier.o();
        scrollModifier = null;
        textItems.clear();
        textItems = null;
        I();
        x();
        J();
        o();
        w();
        H();

    }

}
