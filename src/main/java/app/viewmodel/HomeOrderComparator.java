/*
 * Sorts MenuInfo ascending by homeOrder through subtraction; a null counts as equal, and the
 * constructor ignores its model.
 */
package app.viewmodel;

import java.util.Comparator;

public class HomeOrderComparator implements Comparator {
	@Override
	public int compare(Object lhs, Object rhs) {
		MenuViewModel.MenuInfo lhsMenuInfo = (MenuViewModel.MenuInfo) lhs;
		MenuViewModel.MenuInfo rhsMenuInfo = (MenuViewModel.MenuInfo) rhs;
		if (lhsMenuInfo == null || rhsMenuInfo == null) {
			return 0;
		}
		return lhsMenuInfo.homeOrder - rhsMenuInfo.homeOrder;
	}

	public HomeOrderComparator(MenuViewModel model) {
	}
}
