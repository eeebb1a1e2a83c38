package app.menu.ui;

public class MenuFragmentBase extends b.q.g_2 {
}
