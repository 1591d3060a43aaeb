package com.velmevel.caniconnect;

class BringAdToFrontRunnable implements Runnable {
    final MainActivity mainActivity;

    BringAdToFrontRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {

        // Raises the drawer's view and re-lays out its parent so the new order is drawn.
        mainActivity.navigationDrawer.fragmentContainerView.bringToFront();
        mainActivity.navigationDrawer.fragmentContainerView.getParent().requestLayout();
        mainActivity.navigationDrawer.drawerLayout.invalidate();

    }
}
