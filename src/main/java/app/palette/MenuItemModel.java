/*
 * Holds a menu entry's title and icon resource id, with value equality, hashing and text form all
 * based on both fields.
 */
package app.palette;

public final class MenuItemModel {
    public String title;
    public int icon;

    public MenuItemModel(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof MenuItemModel)) {
                MenuItemModel other = (MenuItemModel) obj;
                // Titles are compared null-safely, so two null titles count as equal.
                if ((this.title == null ? other.title == null : this.title.equals(other.title)) && this.icon == other.icon) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: title "A" (hash 65) with icon 7 gives 65*31+7 = 2022. A null title contributes
        // 0, leaving just the icon.
        int result = (this.title != null ? this.title.hashCode() : 0) * 31;
        return result + this.icon;
    }

    @Override
    public final String toString() {
        return "MenuItemModel(title=" + this.title + ", icon=" + this.icon + ")";
    }
}
