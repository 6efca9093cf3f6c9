// Stand-in for Minecraft 1.20.1's AttributeContainer; attributes are not modelled.
package net.minecraft;

public class class_5131 {
}
